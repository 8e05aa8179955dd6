/*
 * Maps data-binding layouts to their binding classes in both directions. getDataBinder checks the
 * inflated root's tag against the requested layout before choosing a binding constructor,
 * getLayoutId parses such a tag back into a layout id, and convertBrIdToString turns a variable id
 * into its name through BR_NAMES. The layout lists in getDataBinder and getLayoutId have to be
 * kept in step with each other, and BR_NAMES with the constants in BR.
 */
package androidx.databinding;

import android.view.View;

import com.jk.resume.R;
import com.jk.resume.databinding.ItemChoosetypeLeftBinding;
import com.jk.resume.databinding.ItemChoosetypeRightBinding;
import com.jk.resume.databinding.ItemChoosetypeRightTitleBinding;
import com.jk.resume.databinding.ItemChoosetypeRightTypeBinding;
import com.jk.resume.databinding.ItemExampleBinding;
import com.jk.resume.databinding.ItemModulemanageBindingImpl;
import com.jk.resume.databinding.ItemModulemanageInfoBindingImpl;

/**
 * The mapper DataBindingUtil loads (normally generated): it turns an inflated data-binding layout
 * into its binding class. A layout's root carries the tag "layout/<name>_0", which is checked
 * against the requested layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indexed by BR id: slot i holds the name of the variable with id i, so bean (1) sits at index
     * 1 and onClick (8) at index 8. The null slots are ids with no variable here, so a new BR
     * constant needs its name placed at its own index.
     */
    private static final String[] BR_NAMES = {
        "_all", "bean", null, null, "editBtnOnClick", "editBtnVisibility", null, "name", "onClick"
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view with no tag was not inflated as a binding layout, so there is nothing to check it
        // against.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: for R.layout.item_example the expected tag is "layout/item_example_0". Any
        // other tag throws, even one belonging to another binding layout, so the wrong binding
        // class is never built over the view.
        if (!tag.equals("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0")) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_choosetype_left) {
            return new ItemChoosetypeLeftBinding(component, view);
        } else if (layoutId == R.layout.item_choosetype_right) {
            return new ItemChoosetypeRightBinding(component, view);
        } else if (layoutId == R.layout.item_choosetype_right_title) {
            return new ItemChoosetypeRightTitleBinding(component, view);
        } else if (layoutId == R.layout.item_choosetype_right_type) {
            return new ItemChoosetypeRightTypeBinding(component, view);
        } else if (layoutId == R.layout.item_example) {
            return new ItemExampleBinding(component, view);
        } else if (layoutId == R.layout.item_modulemanage) {
            return new ItemModulemanageBindingImpl(component, view);
        } else if (layoutId == R.layout.item_modulemanage_info) {
            return new ItemModulemanageInfoBindingImpl(component, view);
        }
        // Reached only for a layout id missing from this chain whose tag still matched; the caller
        // gets null and no binding.
        return null;
    }

    /** No binding layout of this app has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The prefix and suffix cannot overlap, so any tag that passes is at least nine characters
        // long and the substring below always has a valid range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Cuts the 7-character prefix and 2-character suffix, so "layout/item_example_0" becomes
        // "item_example".
        switch (tag.substring("layout/".length(), tag.length() - 2)) {
            case "item_choosetype_left":
                return R.layout.item_choosetype_left;
            case "item_choosetype_right":
                return R.layout.item_choosetype_right;
            case "item_choosetype_right_title":
                return R.layout.item_choosetype_right_title;
            case "item_choosetype_right_type":
                return R.layout.item_choosetype_right_type;
            case "item_example":
                return R.layout.item_example;
            case "item_modulemanage":
                return R.layout.item_modulemanage;
            case "item_modulemanage_info":
                return R.layout.item_modulemanage_info;
            default:
                // An unknown name returns 0, the same result as a malformed tag.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Negative or too-large ids give null, and so do the gaps in the table. For example, 7
        // gives "name", while 3 and 9 both give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
