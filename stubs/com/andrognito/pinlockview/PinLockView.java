// Stand-in for com.andrognito:pinlockview (not served): a keypad of digit buttons 1-9, 0 and a delete key.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The real PinLockView is a RecyclerView keypad with optional indicator dots. This stub lays out
 * plain buttons and reports to the listener in a different order.
 */
public class PinLockView extends LinearLayout {
    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "\u232B"}};

    private int pinLength = 4;
    private String pin = "";
    private PinLockListener pinLockListener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] keys : KEYS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (String key : keys) {
                Button button = new Button(context);
                button.setText(key);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                if (key.isEmpty()) {
                    button.setVisibility(INVISIBLE);
                } else if (key.equals("\u232B")) {
                    button.setContentDescription("delete");
                    button.setOnClickListener(v -> deleteDigit());
                } else {
                    button.setOnClickListener(v -> enterDigit(key));
                }
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public void resetPinLockView() {
        pin = "";
    }

    /**
     * This stub calls onPinChange and then onComplete on the digit that fills the PIN. In the
     * library, that digit fires only onComplete. Extra digits are ignored here, while the library
     * re-fires onComplete or starts a new PIN.
     */
    private void enterDigit(String digit) {
        if (pin.length() >= pinLength) {
            return;
        }
        pin = pin + digit;
        if (pinLockListener != null) {
            pinLockListener.onPinChange(pin.length(), pin);
            if (pin.length() == pinLength) {
                pinLockListener.onComplete(pin);
            }
        }
    }

    /**
     * Here the last deletion fires onPinChange and then onEmpty, and delete on an empty PIN does
     * nothing. The library fires only onEmpty in both cases.
     */
    private void deleteDigit() {
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        if (pinLockListener != null) {
            pinLockListener.onPinChange(pin.length(), pin);
            if (pin.isEmpty()) {
                pinLockListener.onEmpty();
            }
        }
    }
}
