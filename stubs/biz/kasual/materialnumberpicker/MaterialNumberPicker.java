// Stand-in for MaterialNumberPicker (biz.kasual.materialnumberpicker.MaterialNumberPicker), which no served
// registry holds: a plain android.widget.NumberPicker made by its Builder, with the builder members that
// CustomSheetFragment calls.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private int minValue;
        private int maxValue;
        private int defaultValue;
        private Integer backgroundColor;
        private Integer separatorColor;
        private Integer textColor;
        private Float textSize;
        private boolean focusability = true;
        private boolean wrapSelectorWheel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public MaterialNumberPicker build() {
            MaterialNumberPicker picker = new MaterialNumberPicker(context);
            picker.setMinValue(minValue);
            picker.setMaxValue(maxValue);
            picker.setValue(defaultValue);
            picker.setWrapSelectorWheel(wrapSelectorWheel);
            picker.setDescendantFocusability(focusability
                    ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
            if (backgroundColor != null) {
                picker.setBackgroundColor(backgroundColor);
            }
            if (separatorColor != null) {
                try {
                    // NumberPicker has no setter for the colour of its selection divider.
                    Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                    field.setAccessible(true);
                    Drawable divider = (Drawable) field.get(picker);
                    if (divider != null) { // a theme without a selector wheel has none
                        divider.mutate().setColorFilter(separatorColor, PorterDuff.Mode.SRC_IN);
                    }
                } catch (ReflectiveOperationException e) {
                    // the divider keeps the theme's colour
                }
            }
            // Below Android 10 this stub drops the chosen text colour and size, so the picker
            // keeps the theme's text; the library's picker applies both on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (textColor != null) {
                    picker.setTextColor(textColor);
                }
                if (textSize != null) {
                    picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                            context.getResources().getDisplayMetrics()));
                }
            }
            return picker;
        }

        public Builder defaultValue(int value) {
            defaultValue = value;
            return this;
        }

        /** False keeps the keyboard from editing the number. */
        public Builder enableFocusability(boolean enabled) {
            focusability = enabled;
            return this;
        }

        public Builder maxValue(int value) {
            maxValue = value;
            return this;
        }

        public Builder minValue(int value) {
            minValue = value;
            return this;
        }

        public Builder separatorColor(int color) {
            separatorColor = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        /** In sp. */
        public Builder textSize(float size) {
            textSize = size;
            return this;
        }

        public Builder wrapSelectorWheel(boolean wrap) {
            wrapSelectorWheel = wrap;
            return this;
        }
    }
}
