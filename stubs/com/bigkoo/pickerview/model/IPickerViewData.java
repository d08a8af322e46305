// Stand-in for the unserved Android-PickerView 3.x: an item that names its own picker text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
