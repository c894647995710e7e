/*
 * Builds a filter panel that slides in from the right edge over the activity's content view. Each
 * FilterTitleBean becomes its own three-column RecyclerView section with a title header, and taps
 * change the beans' selection flags in place. show() attaches the overlay and slides the container
 * in, and dismiss() slides it out and removes the overlay when the animation ends. Confirming
 * passes the same bean array to the listener and then dismisses, while resetting reselects each
 * "全部" entry and rebuilds every section. Only the constructors that take beans build the views,
 * and they cast the context to AppCompatActivity.
 */
package com.mitazo.help.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mitazo.help.R;
import com.mitazo.help.data.response.FilterBean;
import com.mitazo.help.data.response.FilterTitleBean;

//筛选视图
public class NewFilterView {
    private Context context;
    /**
     * Applied to contentContainer in initViews after its gravity is set to END, so the panel sits
     * against the right edge.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

    /**
     * Overlay inflated from layout_filter_view, which show() adds to decorView and the close
     * animation removes.
     */
    private ViewGroup rootView;

    private ViewGroup contentContainer;

    /**
     * The activity's android.R.id.content view, assigned inside the inflate call in initViews; it
     * hosts the overlay, and isShowing searches it.
     */
    private ViewGroup decorView;

    /**
     * Both animators are created lazily, on the first show and the first dismiss, then reused with
     * the width measured at that time.
     */
    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;

    /**
     * Starts true, so dismiss() before any show() returns at once; show() clears it and only the
     * end of the close animation sets it again.
     */
    private boolean isDismissing = true;

    private LinearLayout contentView ;

    private int rows;
    private FilterTitleBean[] mFilterTitleBeans;
    private OnFilterViewListener onFilterViewListener;
    public void setOnFilterViewListener(OnFilterViewListener onFilterViewListener){
        this.onFilterViewListener = onFilterViewListener;

    }

    private boolean isRadio;
    /**
     * Receives the array given to the constructor, with selections already changed in place by
     * item taps.
     */
    public interface OnFilterViewListener{
        void onFilterView(FilterTitleBean[] filterBeans);
    }

    public NewFilterView(Context context){
        this.context = context;
    }

    /**
     * Views are built immediately, so the beans must be final here and the context must be an
     * AppCompatActivity.
     */
    public NewFilterView(Context context, int rows, boolean isRadio, FilterTitleBean... filterTitleBeans){
        this.context = context;
        this.rows = rows;
        this.mFilterTitleBeans = filterTitleBeans;
        this.isRadio = isRadio;
        initViews();
    }

    public NewFilterView(Context context, int rows, FilterTitleBean... filterTitleBeans){
        this(context, rows, false, filterTitleBeans);
    }
    private void initViews(){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing decorView as parent with attachToRoot false lets the layout resolve against it
        // without attaching; attaching happens in show() through onAttached.
        rootView = (ViewGroup)layoutInflater.inflate(R.layout.layout_filter_view,
                decorView = (ViewGroup)((AppCompatActivity) context)
                .getWindow().getDecorView().findViewById(android.R.id.content), false);
        rootView.setLayoutParams(rootParam);
        contentContainer = rootView.findViewById(R.id.content_container);
        params.gravity = Gravity.END;
        contentContainer.setLayoutParams(params);
        // Inflating with a parent and no attach flag attaches to contentContainer and returns it,
        // so child is the container itself.
        View child = layoutInflater.inflate(R.layout.layout_new_filter_content_view, contentContainer);

        // Tapping the panel's root area confirms, just like the sure button.
        child.findViewById(R.id.filter_root).setOnClickListener(v -> clickSure());
        contentView = (LinearLayout) child.findViewById(R.id.filter_content);
        for (FilterTitleBean bean : mFilterTitleBeans){
            contentView.addView(createFilterView(bean));
        }
        child.findViewById(R.id.filter_content_cancel).setOnClickListener(v ->  clickReset());
        child.findViewById(R.id.filter_content_sure).setOnClickListener(v -> clickSure());
    }
    /**
     * Returns one section: a RecyclerView whose adapter holds the bean's own item list, so
     * selection changes made here are the ones the listener later reads.
     */
    private View createFilterView(FilterTitleBean bean){
        RecyclerView rv = new RecyclerView(context);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        FilterAdapter adapter = new FilterAdapter(9);
        adapter.setNewInstance(bean.getFilterBeans());

        View headerView = getHeaderView(bean.getTitle());
        LinearLayout headerAll = (LinearLayout) headerView.findViewById(R.id.filter_header_all);
        TextView headerAllTv = (TextView) headerView.findViewById(R.id.filter_header_all_tv);
        ImageView headerAllIv = (ImageView) headerView.findViewById(R.id.filter_header_all_iv);


        adapter.setHeaderView(headerView);
        // With isShowAll, the expand control appears only for more than 9 items, e.g. 12 items
        // shows it and 9 hides it; without isShowAll the adapter shows every item at once.
        if (bean.isShowAll()){
            if (bean.getFilterBeans().size() > 9){
                headerAll.setVisibility(View.VISIBLE);
            }else {
                headerAll.setVisibility(View.GONE);
            }
        }else {
            headerAll.setVisibility(View.GONE);
            adapter.showAllView();
        }


        // Asks the adapter to expand, then reads getShowAllView to switch the label between "收起"
        // and "全部" and flip the arrow icon.
        headerAll.setOnClickListener(view -> {
            adapter.showAllView();
            updateFilterArrow(adapter.getShowAllView(), headerAllTv, headerAllIv);
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Index of the "全部" item, or -1 when the list has none; then every fallback to "全部"
            // below is skipped.
            int allPos = -1;
            for (int i = 0 ; i < bean.getFilterBeans().size(); i++){
                if (TextUtils.equals(bean.getFilterBeans().get(i).getName(), "全部")){
                    allPos = i;
                    break;
                }
            }
            // Any tap clears the bean's other value, whichever branch runs.
            bean.setOtherValue(null);
            // Single choice: the tapped item toggles and every other item is cleared. Untoggling
            // falls back to "全部" when present, after the loop so that the clearing cannot undo it.
            if (bean.isSingleChoose()){
                for (int i = 0 ; i < bean.getFilterBeans().size(); i++){
                    if (position == i){
                        if (!adapter.getItem(position).isSelected()){
                            adapter.getItem(position).setIsSelected(true);
                        }else {
                            adapter.getItem(position).setIsSelected(false);
                        }
                    }else {
                        bean.getFilterBeans().get(i).setIsSelected(false);
                    }
                }
                if (allPos != -1 && !adapter.getItem(position).isSelected()){
                    adapter.getItem(allPos).setIsSelected(true);
                }
            }else {
                // Multiple choice: tapping "全部" clears everything and selects only it. Tapping
                // another item clears "全部" and toggles the item, and if nothing is left selected
                // "全部" comes back. Example: [全部, A, B] with only A selected; tapping A clears A,
                // the scan finds nothing selected, and "全部" is selected again.
                if (TextUtils.equals(adapter.getItem(position).getName(), "全部")){
                    for (int i = 0 ; i < bean.getFilterBeans().size(); i++){
                        bean.getFilterBeans().get(i).setIsSelected(false);
                    }
                    adapter.getItem(position).setIsSelected(true);
                }else{
                    if (allPos != -1){
                        adapter.getItem(allPos).setIsSelected(false);
                    }
                    adapter.getItem(position).setIsSelected(!adapter.getItem(position).isSelected());
                    boolean isSelectSome = false;
                    for (int i = 0 ; i < bean.getFilterBeans().size(); i++){
                        if (bean.getFilterBeans().get(i).isSelected()){
                            isSelectSome = true;
                        }
                    }
                    if (!isSelectSome){
                        if (allPos != -1){
                            adapter.getItem(allPos).setIsSelected(true);
                        }
                    }
                }
            }
            // A single tap can change several items, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        });


        rv.setAdapter(adapter);
        return rv;
    }
    private void clickSure(){
        if (onFilterViewListener != null){
            onFilterViewListener.onFilterView(mFilterTitleBeans);
        }
        dismiss();
    }

    /**
     * Rebuilds every section from scratch, which also discards each adapter's expanded state and
     * header label.
     */
    private void clickReset(){
        contentView.removeAllViews();
        for (FilterTitleBean bean : mFilterTitleBeans){
            for (int i = 0 ; i < bean.getFilterBeans().size(); i++){
                if (TextUtils.equals(bean.getFilterBeans().get(i).getName(), "全部")){
                    bean.getFilterBeans().get(i).setIsSelected(true);
                }else {
                    bean.getFilterBeans().get(i).setIsSelected(false);
                }
            }
            contentView.addView(createFilterView(bean));
        }
    }
    //创建头布局
    private View getHeaderView(String text){
        // Inflated without a parent; the adapter later adds it as the list header.
        View view = LayoutInflater.from(context).inflate(R.layout.filter_item_header, null);
        TextView headerTitle = (TextView) view.findViewById(R.id.filter_header_tv);
        headerTitle.setText(text);
        return view;
    }


    //更新 筛选展开箭头（全部）
    private void updateFilterArrow(boolean isShowAll, TextView tv, ImageView imageView){
        tv.setText(isShowAll ? "收起" : "全部");
        imageView.setImageResource(isShowAll ? R.mipmap.filter_up : R.mipmap.filter_down);
    }


    private void onAttached(View view) {
        decorView.addView(view);
    }

    /**
     * Returns at once if the overlay is already attached. The first open hides the container and
     * posts the animation so the width is read after layout, sliding translationX from that width
     * to 0.
     */
    public void show() {
        if (isShowing()) {
            return;
        }

        if (openAnimator == null) {
            contentContainer.setVisibility(View.INVISIBLE);
            //进栈动画
            contentContainer.post(() -> {
                contentContainer.setVisibility(View.VISIBLE);
                ((ViewGroup) contentContainer.getParent()).setBackgroundColor(Color.parseColor("#50000000"));
                int measuredWidth = contentContainer.getWidth();
                openAnimator = ObjectAnimator.ofFloat(contentContainer, "translationX", new float[]{
                        measuredWidth, 0});
                openAnimator.setDuration(200);
                openAnimator.start();
            });
        } else {
            openAnimator.start();
        }
        onAttached(rootView);
        // Lets the next dismiss() proceed.
        isDismissing = false;
    }

    public boolean isShowing() {
        // Showing means a view with outmost_container is currently found under decorView.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    /**
     * Does nothing until show() has run. The first call slides the container from 0 to its current
     * width; the end listener removes the overlay, so isShowing turns false and show() can attach
     * it again.
     */
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        if (closeAnimator == null) {
            //出栈动画
            int measuredWidth = contentContainer.getWidth();
            closeAnimator = ObjectAnimator.ofFloat(contentContainer, "translationX", new float[]{
                   0, measuredWidth});
            closeAnimator.setDuration(200);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    decorView.removeView(rootView);
                    isDismissing = true;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            closeAnimator.start();

        } else {
            closeAnimator.start();
        }
    }
}
