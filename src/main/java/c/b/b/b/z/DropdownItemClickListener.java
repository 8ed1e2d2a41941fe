package c.b.b.b.z;

import android.view.View;
import android.widget.AdapterView;

// The item click listener that MaterialAutoCompleteTextView hands its popup: the chosen item goes into the field, then the popup closes.
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final MaterialAutoCompleteTextView dropdownTextView;

    public DropdownItemClickListener(MaterialAutoCompleteTextView dropdownTextView) {
        this.dropdownTextView = dropdownTextView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no position, the popup's selected item is the chosen one
        Object item = position < 0 ? dropdownTextView.modalListPopup.getSelectedItem() : dropdownTextView.getAdapter().getItem(position);
        // The text is set before the popup is dismissed, so the field already holds the choice
        // when it closes. updateText keeps this new text from starting a filter pass.
        MaterialAutoCompleteTextView.updateText(dropdownTextView, item);
        dropdownTextView.modalListPopup.dismiss();
    }
}
