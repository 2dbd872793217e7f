package com.zennolix.applockermod.onbording.fragment;

import androidx.fragment.app.Fragment;

/**
 * Common base of the onboarding pages.
 */
public abstract class LazyFragment extends Fragment {
}
