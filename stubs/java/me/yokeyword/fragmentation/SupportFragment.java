// Stand-in for Fragmentation's SupportFragment (library not served): _mActivity, child root loading, soft-input helpers.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        load(getChildFragmentManager(), containerId, 0, toFragment);
    }

    public void hideSoftInput() {
        if (_mActivity == null) return;
        View view = _mActivity.getCurrentFocus();
        if (view == null) view = _mActivity.getWindow().getDecorView();
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(final View view) {
        if (view == null) return;
        view.requestFocus();
        view.postDelayed(() -> imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT), 200);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    static void load(FragmentManager fm, int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        // With a null hide this stub only shows the given fragment, whereas Fragmentation's
        // showHideFragment then hides every other fragment in that manager.
        if (hide != null && hide != show) ft.hide((Fragment) hide);
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        return (T) fm.findFragmentByTag(fragmentClass.getName());
    }
}
