package c.b.b.b.z;

import android.view.View;
import android.widget.AdapterView;

// The item click listener that p hands its popup: the chosen item goes into the field, then the popup closes.
public final class o implements AdapterView.OnItemClickListener {

    public final p dropdownTextView;

    public o(p dropdownTextView) {
        this.dropdownTextView = dropdownTextView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no position, the popup's selected item is the chosen one
        Object item = position < 0 ? dropdownTextView.e.getSelectedItem() : dropdownTextView.getAdapter().getItem(position);
        p.a(dropdownTextView, item);
        dropdownTextView.e.dismiss();
    }
}
