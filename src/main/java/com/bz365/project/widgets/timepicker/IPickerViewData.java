package com.bz365.project.widgets.timepicker;

/**
 * An item of OptionsPickerView that chooses its own text; other items show their toString().
 */
public interface IPickerViewData {

    String getPickerViewText();
}
