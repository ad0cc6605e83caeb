package com.bz365.project.widgets.timepicker;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.bz365.project.R;

import java.util.List;

/**
 * Picker dialog of up to three linked wheels, e.g. province, city and district: the second
 * wheel lists options2.get(first choice), the third options3.get(first).get(second). Confirm hands
 * the three indexes to the OnOptionsSelectListener (0 for a wheel with nothing to choose). Built
 * with OptionsPickerView.Builder, filled with setPicker.
 */
public class OptionsPickerView extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final OnOptionsSelectListener listener;
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, R.layout.pickerview_options);
        this.listener = listener;
        int[] ids = {R.id.np_option1, R.id.np_option2, R.id.np_option3};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = findViewById(ids[i]);
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The lines of the layout mark the chosen row in the divider colour instead.
                wheels[i].setSelectionDividerHeight(0);
            }
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    /**
     * options2 and options3 may be null for fewer wheels. Items that are IPickerViewData show
     * getPickerViewText(), others their toString(). Every wheel starts on its first item.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(wheels[0], options1);
        fillSecond();
    }

    private void fillSecond() {
        int first = wheels[0].getValue();
        fill(wheels[1], options2 != null && first < options2.size() ? options2.get(first) : null);
        fillThird();
    }

    private void fillThird() {
        int first = wheels[0].getValue();
        int second = wheels[1].getValue();
        List<?> items = null;
        if (options3 != null && first < options3.size() && second < options3.get(first).size()) {
            items = options3.get(first).get(second);
        }
        fill(wheels[2], items);
    }

    /**
     * Shows items on wheel, starting at the first; an empty or null list leaves one blank row.
     */
    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        // The old texts must go first: a longer max with a shorter text array fails.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    @Override
    void onSubmit(View submit) {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), submit);
        }
    }

    public interface OnOptionsSelectListener {
        /**
         * The chosen index on each wheel; v is the confirm button.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Collects the title and looks of an OptionsPickerView; build() makes it.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private Integer dividerColor;
        private Integer textColorCenter;
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /**
         * Colour of the lines above and below the chosen row.
         */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * Colour of the wheels' text (Android 10 and later).
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Size of the wheels' text in sp (Android 10 and later).
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            OptionsPickerView view = new OptionsPickerView(context, listener);
            view.setTitleText(title);
            if (dividerColor != null) {
                view.findViewById(R.id.v_divider_top).setBackgroundColor(dividerColor);
                view.findViewById(R.id.v_divider_bottom).setBackgroundColor(dividerColor);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                for (NumberPicker wheel : view.wheels) {
                    if (textColorCenter != null) {
                        wheel.setTextColor(textColorCenter);
                    }
                    if (contentTextSize > 0) {
                        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                                context.getResources().getDisplayMetrics()));
                    }
                }
            }
            return view;
        }
    }
}
