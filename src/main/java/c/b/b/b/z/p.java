package c.b.b.b.z;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

public class p extends AppCompatAutoCompleteTextView {

    public final ListPopupWindow e;

    public final AccessibilityManager f;
    public final Rect g;

    public p(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        g = new Rect();
        Context viewContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(viewContext, attrs, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        if (attributes.hasValue(0) && attributes.getInt(0, 0) == 0) {
            setKeyListener(null);
        }

        f = (AccessibilityManager) viewContext.getSystemService(Context.ACCESSIBILITY_SERVICE);

        e = new ListPopupWindow(viewContext, null, R.attr.listPopupWindowStyle, 0);

        e.setModal(true);
        e.setAnchorView(this);

        e.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        e.setAdapter(getAdapter());

        e.setOnItemClickListener(new o(this));

        attributes.recycle();
    }

    public static void a(p dropdownTextView, Object item) {
        if (Build.VERSION.SDK_INT >= 17) {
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
        TextInputLayout textInputLayout = b();
        if (textInputLayout != null && textInputLayout.isHintEnabled()) {
            return textInputLayout.getHint();
        }
        return super.getHint();
    }


    // On Meizu devices, sets an empty hint when the parent layout provides the hint.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        TextInputLayout parentLayout = b();
        if (parentLayout != null && parentLayout.isHintEnabled() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST) {
            return;
        }

        int measuredWidth = getMeasuredWidth();
        ListAdapter adapter = getAdapter();
        TextInputLayout parentLayout = b();
        if (adapter == null || parentLayout == null) {
            setMeasuredDimension(Math.min(measuredWidth, MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
            return;
        }

        int width = 0;
        View itemView = null;
        int itemType = 0;

        int widthMeasureMode = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        int heightMeasureMode = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);

        int start = Math.max(0, e.isShowing() ? e.getSelectedItemPosition() : -1);
        int end = Math.min(adapter.getCount(), start + 15);
        start = Math.max(0, end - 15);
        for (int i = start; i < end; i++) {
            int positionType = adapter.getItemViewType(i);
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
        Drawable popupBackground = e.getBackground();
        if (popupBackground != null) {
            popupBackground.getPadding(g);
            width += g.left + g.right;
        }

        width += parentLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
        setMeasuredDimension(Math.min(Math.max(measuredWidth, width), MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
    }

    // Returns the enclosing TextInputLayout, if there is one.
    public final TextInputLayout b() {
        for (ViewParent viewParent = getParent(); viewParent != null; viewParent = viewParent.getParent()) {
            if (viewParent instanceof TextInputLayout) {
                return (TextInputLayout) viewParent;
            }
        }

        return null;
    }

    @Override
    public void showDropDown() {
        if (f != null && f.isTouchExplorationEnabled()) {
            e.show();
        } else {
            super.showDropDown();
        }
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        e.setAdapter(getAdapter());
    }
}
