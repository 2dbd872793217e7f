/*
 * Maps attribute names of custom views and themes to positions in integer arrays of attribute
 * resource ids. Each int[] lists the ids for one group, and each index field gives the position of
 * one attribute inside the array whose name is its prefix. In the usual Android pattern, an array
 * is passed to obtainStyledAttributes and the returned TypedArray is read at these indices, so an
 * index only has meaning against its own array. Every field is a mutable static, and the private
 * constructor keeps the class from being instantiated.
 */
package com.zennolix.applockermod;

public final class R$styleable {
    /**
     * ArcProgressView indices run from 0 to 6 and match the seven entries of the ArcProgressView
     * array. Index 0 here and ArcProgress_arc_angle below share a value but point into different
     * arrays.
     */
    public static int ArcProgressView_progress = 0;
    public static int ArcProgressView_progressPathColor = 1;
    public static int ArcProgressView_progressPathWidth = 2;
    public static int ArcProgressView_range = 3;
    public static int ArcProgressView_rangePathColor = 4;
    public static int ArcProgressView_rangePathWidth = 5;
    public static int ArcProgressView_startAngle = 6;
    /**
     * ArcProgress indices 0 through 15 cover all sixteen entries of the ArcProgress array; for
     * example, ArcProgress_arc_max = 4 selects the fifth id in that array.
     */
    public static int ArcProgress_arc_angle = 0;
    public static int ArcProgress_arc_bottom_text = 1;
    public static int ArcProgress_arc_bottom_text_size = 2;
    public static int ArcProgress_arc_finished_color = 3;
    public static int ArcProgress_arc_max = 4;
    public static int ArcProgress_arc_progress = 5;
    public static int ArcProgress_arc_stroke_width = 6;
    public static int ArcProgress_arc_suffix_text = 7;
    public static int ArcProgress_arc_suffix_text_padding = 8;
    public static int ArcProgress_arc_suffix_text_size = 9;
    public static int ArcProgress_arc_text_color = 10;
    public static int ArcProgress_arc_text_size = 11;
    public static int ArcProgress_arc_unfinished_color = 12;
    public static int ArcProgress_dashed = 13;
    public static int ArcProgress_uppertext = 14;
    public static int ArcProgress_uppertext_textsize = 15;
    /**
     * CircleImageView uses positions 0 to 4 of a five-entry array.
     */
    public static int CircleImageView_civ_border_color = 0;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_circle_background_color = 3;
    public static int CircleImageView_civ_fill_color = 4;
    /**
     * CircleProgress positions 0 to 7 match the eight ids of the CircleProgress array.
     */
    public static int CircleProgress_circle_finished_color = 0;
    public static int CircleProgress_circle_max = 1;
    public static int CircleProgress_circle_prefix_text = 2;
    public static int CircleProgress_circle_progress = 3;
    public static int CircleProgress_circle_suffix_text = 4;
    public static int CircleProgress_circle_text_color = 5;
    public static int CircleProgress_circle_text_size = 6;
    public static int CircleProgress_circle_unfinished_color = 7;
    /**
     * Single-entry groups such as CustomTheme, Gallery1, ShimmerView, TemplateView and TimerView
     * each have only index 0.
     */
    public static int CustomTheme_gifViewStyle = 0;
    /**
     * DonutProgress is the largest group, with indices 0 to 17 for its eighteen array entries;
     * DonutProgress_donut_max = 8 picks the ninth id.
     */
    public static int DonutProgress_donut_background_color = 0;
    public static int DonutProgress_donut_circle_starting_degree = 1;
    public static int DonutProgress_donut_finished_color = 2;
    public static int DonutProgress_donut_finished_stroke_width = 3;
    public static int DonutProgress_donut_inner_bottom_text = 4;
    public static int DonutProgress_donut_inner_bottom_text_color = 5;
    public static int DonutProgress_donut_inner_bottom_text_size = 6;
    public static int DonutProgress_donut_inner_drawable = 7;
    public static int DonutProgress_donut_max = 8;
    public static int DonutProgress_donut_prefix_text = 9;
    public static int DonutProgress_donut_progress = 10;
    public static int DonutProgress_donut_show_text = 11;
    public static int DonutProgress_donut_suffix_text = 12;
    public static int DonutProgress_donut_text = 13;
    public static int DonutProgress_donut_text_color = 14;
    public static int DonutProgress_donut_text_size = 15;
    public static int DonutProgress_donut_unfinished_color = 16;
    public static int DonutProgress_donut_unfinished_stroke_width = 17;
    /**
     * FilePickerPreference indices 0 to 5 follow the order of the six ids in its array.
     */
    public static int FilePickerPreference_error_dir = 0;
    public static int FilePickerPreference_extensions = 1;
    public static int FilePickerPreference_root_dir = 2;
    public static int FilePickerPreference_selection_mode = 3;
    public static int FilePickerPreference_selection_type = 4;
    public static int FilePickerPreference_title_text = 5;
    /**
     * These indices belong to the three-entry FlowLayout_LayoutParams array, not to FlowLayout.
     * FlowLayout_LayoutParams_layout_weight = 2 reads the third LayoutParams id, while
     * FlowLayout_debugDraw = 2 reads the third FlowLayout id.
     */
    public static int FlowLayout_LayoutParams_android_layout_gravity = 0;
    public static int FlowLayout_LayoutParams_layout_newLine = 1;
    public static int FlowLayout_LayoutParams_layout_weight = 2;
    /**
     * The android_-prefixed names take positions 0 and 1, which hold the first two ids of the
     * FlowLayout array; the other five follow in order.
     */
    public static int FlowLayout_android_gravity = 0;
    public static int FlowLayout_android_orientation = 1;
    public static int FlowLayout_debugDraw = 2;
    public static int FlowLayout_itemSpacing = 3;
    public static int FlowLayout_layoutDirection = 4;
    public static int FlowLayout_lineSpacing = 5;
    public static int FlowLayout_weightDefault = 6;
    public static int Gallery1_android_galleryItemBackground = 0;
    /**
     * GifView, HTextView and Lock9View follow the same scheme with two, three and four positions.
     */
    public static int GifView_gif = 0;
    public static int GifView_paused = 1;
    public static int HTextView_animateType = 0;
    public static int HTextView_fontAsset = 1;
    public static int HTextView_isAnimate = 2;
    public static int Lock9View_lineColor = 0;
    public static int Lock9View_lineWidth = 1;
    public static int Lock9View_nodeOnSrc = 2;
    public static int Lock9View_nodeSrc = 3;
    /**
     * Pulsator4Droid positions 0 to 6 line up with the seven ids of its array.
     */
    public static int Pulsator4Droid_pulse_color = 0;
    public static int Pulsator4Droid_pulse_count = 1;
    public static int Pulsator4Droid_pulse_duration = 2;
    public static int Pulsator4Droid_pulse_interpolator = 3;
    public static int Pulsator4Droid_pulse_maxScale = 4;
    public static int Pulsator4Droid_pulse_repeat = 5;
    public static int Pulsator4Droid_pulse_startFromScratch = 6;
    /**
     * RangeSliderView indices 0 to 5 index its six-entry array.
     */
    public static int RangeSliderView_barHeightPercent = 0;
    public static int RangeSliderView_emptyColor = 1;
    public static int RangeSliderView_filledColor = 2;
    public static int RangeSliderView_rangeCount = 3;
    public static int RangeSliderView_sliderRadiusPercent = 4;
    public static int RangeSliderView_slotRadiusPercent = 5;
    public static int ShimmerView_reflectionColor = 0;
    /**
     * SwipeButton has ten positions, 0 to 9, matching ten ids; SwipeButton_threshold = 9 is the
     * last.
     */
    public static int SwipeButton_after_confirmation_background = 0;
    public static int SwipeButton_button_confirm_text = 1;
    public static int SwipeButton_button_post_confirm_text = 2;
    public static int SwipeButton_button_swipe_text = 3;
    public static int SwipeButton_gradient_color_1 = 4;
    public static int SwipeButton_gradient_color_2 = 5;
    public static int SwipeButton_gradient_color_2_width = 6;
    public static int SwipeButton_gradient_color_3 = 7;
    public static int SwipeButton_swipe_mode = 8;
    public static int SwipeButton_threshold = 9;
    /**
     * SwipeLayout indices 0 to 6 select from the seven-entry SwipeLayout array.
     */
    public static int SwipeLayout_bottomEdgeSwipeOffset = 0;
    public static int SwipeLayout_clickToClose = 1;
    public static int SwipeLayout_drag_edge = 2;
    public static int SwipeLayout_leftEdgeSwipeOffset = 3;
    public static int SwipeLayout_rightEdgeSwipeOffset = 4;
    public static int SwipeLayout_show_mode = 5;
    public static int SwipeLayout_topEdgeSwipeOffset = 6;
    public static int TemplateView_gnt_template_type = 0;
    /**
     * Themes holds three style attributes at positions 0 to 2 of the Themes array.
     */
    public static int Themes_arcProgressStyle = 0;
    public static int Themes_circleProgressStyle = 1;
    public static int Themes_donutProgressStyle = 2;
    public static int TimerView_circleColor = 0;
    /**
     * Within each array the ids are listed in ascending order, and an attribute's index equals its
     * place in that list. Inserting or reordering an entry therefore shifts every index constant
     * of that group.
     */
    public static int[] ArcProgress = new int[]{2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130969002, 2130970019, 2130970020};
    public static int[] ArcProgressView = new int[]{2130969639, 2130969642, 2130969643, 2130969658, 2130969661, 2130969662, 2130969794};
    public static int[] CircleImageView = new int[]{2130968833, 2130968834, 2130968835, 2130968836, 2130968837};
    public static int[] CircleProgress = new int[]{2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826};
    public static int[] CustomTheme = new int[]{2130969195};
    public static int[] DonutProgress = new int[]{2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046};
    public static int[] FilePickerPreference = new int[]{2130969104, 2130969123, 2130969680, 2130969698, 2130969699, 2130969979};
    public static int[] FlowLayout = new int[]{16842927, 16842948, 2130969007, 2130969281, 2130969313, 2130969396, 2130970041};
    /**
     * Three-entry array read with the FlowLayout_LayoutParams_ indices; its length matches those
     * three constants.
     */
    public static int[] FlowLayout_LayoutParams = new int[]{16842931, 2130969382, 2130969387};
    public static int[] Gallery1 = new int[]{16842828};
    public static int[] GifView = new int[]{2130969194, 2130969617};
    public static int[] HTextView = new int[]{2130968636, 2130969176, 2130969255};
    public static int[] Lock9View = new int[]{2130969394, 2130969397, 2130969584, 2130969585};
    public static int[] Pulsator4Droid = new int[]{2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650};
    public static int[] RangeSliderView = new int[]{2130968697, 2130969081, 2130969139, 2130969659, 2130969756, 2130969758};
    public static int[] ShimmerView = new int[]{2130969671};
    public static int[] SwipeButton = new int[]{2130968623, 2130968756, 2130968757, 2130968758, 2130969198, 2130969199, 2130969200, 2130969201, 2130969831, 2130969936};
    public static int[] SwipeLayout = new int[]{2130968721, 2130968840, 2130969054, 2130969389, 2130969678, 2130969744, 2130969989};
    public static int[] TemplateView = new int[]{2130969196};
    public static int[] Themes = new int[]{2130968641, 2130968817, 2130969028};
    public static int[] TimerView = new int[]{2130968815};

    private R$styleable() {
    }
}
