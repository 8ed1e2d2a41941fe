/*
 * Provides an auto-complete text field that can also act as a pick-from-list dropdown inside a
 * TextInputLayout. The constructor reads the style and makes the field read-only when inputType is
 * none. It also builds a modal ListPopupWindow anchored to the field, whose adapter setAdapter
 * keeps equal to the field's own. showDropDown uses that popup when touch exploration is on, and
 * onMeasure widens the field to fit its widest nearby item. findTextInputLayout lets getHint,
 * onAttachedToWindow and onMeasure reach the enclosing layout.
 */
package c.b.b.b.z;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.quadalio.englishgrammar.R;

import java.util.Locale;

public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Shown instead of the default dropdown when touch exploration is on; its adapter must be
     * refreshed whenever the field's adapter changes.
     */
    public final ListPopupWindow modalListPopup;

    public final AccessibilityManager accessibilityManager;
    public final Rect tempRect;

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        // The theme overlay wraps the context before the super call, so later code reads
        // getContext() rather than the raw parameter to get the overlaid theme.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        tempRect = new Rect();
        Context viewContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(viewContext, attrs, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // An inputType explicitly set to none removes the key listener, so typing has no effect
        // and the text changes only through code such as updateText.
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType) && attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            setKeyListener(null);
        }

        accessibilityManager = (AccessibilityManager) viewContext.getSystemService(Context.ACCESSIBILITY_SERVICE);

        modalListPopup = new ListPopupWindow(viewContext, null, R.attr.listPopupWindowStyle, 0);

        modalListPopup.setModal(true);
        modalListPopup.setAnchorView(this);

        modalListPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        // Copies whatever adapter the superclass holds at this point; setAdapter below keeps the
        // two in step afterwards.
        modalListPopup.setAdapter(getAdapter());

        modalListPopup.setOnItemClickListener(new DropdownItemClickListener(this));

        attributes.recycle();
    }

    public static void updateText(MaterialAutoCompleteTextView dropdownTextView, Object item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Passing false skips filtering, so placing the chosen item's text in the field does
            // not start a new filter pass on the suggestions.
            dropdownTextView.setText(dropdownTextView.convertSelectionToString(item), false /* filter */);
        } else {
            ListAdapter oldAdapter = dropdownTextView.getAdapter();
            // Detach the adapter while setting the text, then restore it.
            dropdownTextView.setAdapter(null);
            dropdownTextView.setText(dropdownTextView.convertSelectionToString(item));
            dropdownTextView.setAdapter((ListAdapter & Filterable) oldAdapter);
        }
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = findTextInputLayout();
        if (textInputLayout != null && textInputLayout.isHintEnabled()) {
            // When the enclosing layout shows its own hint, that text is reported here instead of
            // the field's own hint.
            return textInputLayout.getHint();
        }
        return super.getHint();
    }


    // On Meizu devices, sets an empty hint when the parent layout provides the hint.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        TextInputLayout parentLayout = findTextInputLayout();
        if (parentLayout != null && parentLayout.isHintEnabled() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Only an AT_MOST width is widened to fit items; an exact or unspecified width keeps the
        // superclass result.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST) {
            return;
        }

        int measuredWidth = getMeasuredWidth();
        ListAdapter adapter = getAdapter();
        TextInputLayout parentLayout = findTextInputLayout();
        if (adapter == null || parentLayout == null) {
            setMeasuredDimension(Math.min(measuredWidth, MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
            return;
        }

        int width = 0;
        View itemView = null;
        int itemType = 0;

        // These specs use UNSPECIFIED mode, so each item measures to its natural size.
        int widthMeasureMode = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        int heightMeasureMode = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);

        // Measures a window of at most 15 items around the selection. With the popup showing,
        // selection 20 and 30 items, start is 20, end is min(30, 35) = 30, and start moves back to
        // 15, so items 15 to 29 are measured. When the popup is hidden or nothing is selected, the
        // window is items 0 to 14.
        int start = Math.max(0, modalListPopup.isShowing() ? modalListPopup.getSelectedItemPosition() : -1);
        int end = Math.min(adapter.getCount(), start + 15);
        start = Math.max(0, end - 15);
        for (int i = start; i < end; i++) {
            int positionType = adapter.getItemViewType(i);
            // A view is reused as the convert view only for items of the same view type; a type
            // change drops it so the adapter builds a fresh one.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, parentLayout);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(widthMeasureMode, heightMeasureMode);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        // Include the paddings of the dropdown background drawable and the end icon width.
        Drawable popupBackground = modalListPopup.getBackground();
        if (popupBackground != null) {
            popupBackground.getPadding(tempRect);
            width += tempRect.left + tempRect.right;
        }

        width += parentLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
        // The result is at least the superclass width and never more than the size the parent
        // allows.
        setMeasuredDimension(Math.min(Math.max(measuredWidth, width), MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
    }

    // Returns the enclosing TextInputLayout, if there is one.
    public final TextInputLayout findTextInputLayout() {
        for (ViewParent viewParent = getParent(); viewParent != null; viewParent = viewParent.getParent()) {
            if (viewParent instanceof TextInputLayout) {
                return (TextInputLayout) viewParent;
            }
        }

        return null;
    }

    @Override
    public void showDropDown() {
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
            modalListPopup.show();
        } else {
            super.showDropDown();
        }
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Reads back getAdapter() so the popup gets the same adapter the superclass stored.
        modalListPopup.setAdapter(getAdapter());
    }
}
