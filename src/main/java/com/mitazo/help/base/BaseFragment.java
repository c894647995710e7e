/*
 * Fragment base that inflates its binding and runs the setup hooks once the view exists. It also
 * turns State updates from getViewModel() into a blocking spinner dialog and error toasts. The
 * observer is tied to the view lifecycle, so it stops at onDestroyView, which also dismisses and
 * drops the dialog.
 */
package com.mitazo.help.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsaro.baselib.base.fragment.BaseSupportFragment;
import com.elsaro.baselib.base.viewmodel.BaseViewModel;
import com.elsaro.baselib.base.viewmodel.ErrorState;
import com.elsaro.baselib.base.viewmodel.LoadState;
import com.elsaro.baselib.base.viewmodel.State;
import com.elsaro.baselib.util.InflateWithGenericKt;

/**
 * Java so that both {@code mViewBind} and {@code getMViewBind()} work from Kotlin subclasses.
 * The binding is inflated from the VB type argument; then initView, createObserver, initData run.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BaseSupportFragment {

    /**
     * Set in onCreateView; null before the first view is created.
     */
    private VB mViewBind;
    /**
     * Built on the first LoadState and reused until onDestroyView clears it.
     */
    private Dialog mLoading;

    public VB getMViewBind() {
        return mViewBind;
    }

    public View getMView() {
        return getView();
    }

    public abstract void initView();

    public abstract void createObserver();

    public abstract void initData();

    /**
     * Return a view model to have its states shown; null attaches no observer.
     */
    @Nullable
    public BaseViewModel getViewModel() {
        return null;
    }

    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mViewBind = InflateWithGenericKt.inflateWithGeneric(this, inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        createObserver();
        initData();
        // Registered after initData; LiveData still hands over the latest state, such as a
        // LoadState set there, once the view is started.
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.getMStateLiveData().observe(getViewLifecycleOwner(), this::onState);
        }
    }

    /** LoadState shows a spinner dialog; SuccessState and ErrorState close it, and ErrorState shows its message. */
    private void onState(State state) {
        // LoadState is a Kotlin object, so a reference check against INSTANCE suffices.
        if (state == LoadState.INSTANCE) {
            if (mLoading == null) {
                mLoading = new Dialog(requireContext());
                mLoading.setContentView(new ProgressBar(requireContext()));
                // Back presses and outside taps cannot close it; the next non-load state or
                // onDestroyView does.
                mLoading.setCancelable(false);
                if (mLoading.getWindow() != null) {
                    mLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            mLoading.show();
        } else {
            if (mLoading != null) mLoading.dismiss();
            if (state instanceof ErrorState) {
                Toast.makeText(requireContext(), ((ErrorState) state).getException().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mLoading != null) mLoading.dismiss();
        mLoading = null;
        super.onDestroyView();
    }
}
