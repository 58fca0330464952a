// Stand-in for MaterialNumberPicker (biz.kasual.materialnumberpicker.MaterialNumberPicker, shrunk to b.a.a.a_2),
// which no served registry holds: a plain android.widget.NumberPicker made by its Builder (shrunk to a_3),
// keeping the shrunk builder names that CustomSheetFragment calls.
package b.a.a;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class a_2 extends NumberPicker {

    public a_2(Context context) {
        super(context);
    }

    public static class a_3 {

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

        public a_3(Context context) {
            this.context = context;
        }

        /** backgroundColor(int) */
        public a_3 l(int color) {
            backgroundColor = color;
            return this;
        }

        /** build() */
        public a_2 m() {
            a_2 picker = new a_2(context);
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

        /** defaultValue(int) */
        public a_3 n(int value) {
            defaultValue = value;
            return this;
        }

        /** enableFocusability(boolean): false keeps the keyboard from editing the number. */
        public a_3 o(boolean enabled) {
            focusability = enabled;
            return this;
        }

        /** maxValue(int) */
        public a_3 p(int value) {
            maxValue = value;
            return this;
        }

        /** minValue(int) */
        public a_3 q(int value) {
            minValue = value;
            return this;
        }

        /** separatorColor(int) */
        public a_3 r(int color) {
            separatorColor = color;
            return this;
        }

        /** textColor(int) */
        public a_3 s(int color) {
            textColor = color;
            return this;
        }

        /** textSize(float), in sp */
        public a_3 t(float size) {
            textSize = size;
            return this;
        }

        /** wrapSelectorWheel(boolean) */
        public a_3 u(boolean wrap) {
            wrapSelectorWheel = wrap;
            return this;
        }
    }
}
