/*
 * Checks, inside a Robolectric activity, a MaterialAutoCompleteTextView placed in a
 * TextInputLayout. The field must report the layout's hint and be measured at least as wide as its
 * widest adapter item. When a popup item is clicked, the field must take that item's text and the
 * popup must close.
 */
package c.b.b.b.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.quadalio.englishgrammar.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropdownTest {
    @Test
    public void choosingAnItemPutsItsTextInTheFieldWhoseHintAndWidthComeFromItsLayoutAndItems() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextInputLayout layout = new TextInputLayout(activity);
        MaterialAutoCompleteTextView field = new MaterialAutoCompleteTextView(layout.getContext(), null);
        layout.addView(field);
        layout.setHint("Tense");
        activity.setContentView(layout);
        // The second item is far longer than the first, so the field's width must cover it.
        String[] items = {"Simple present", "Future perfect continuous, the longest of them all"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items);
        field.setAdapter(adapter);

        assertEquals("Tense", field.getHint().toString());

        int spec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        View widest = adapter.getView(1, null, layout);
        widest.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // AT_MOST with a large bound lets the field grow to the width it wants, which is then
        // compared with the item's unconstrained width.
        field.measure(spec, spec);
        assertTrue(field.getMeasuredWidth() >= widest.getMeasuredWidth());

        field.modalListPopup.show();
        assertTrue(field.modalListPopup.isShowing());
        // Clicking position 1 runs the popup's item click listener, which writes the item into the
        // field and then dismisses the popup.
        field.modalListPopup.performItemClick(1);
        assertEquals(items[1], field.getText().toString());
        assertFalse(field.modalListPopup.isShowing());
    }
}
