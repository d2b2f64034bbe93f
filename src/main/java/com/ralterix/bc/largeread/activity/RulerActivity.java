package com.ralterix.bc.largeread.activity;

import android.os.Bundle;

import com.ralterix.bc.largeread.binding.RulerBinding;
import com.ralterix.bc.largeread.view.RuleView;

import kotlin.jvm.internal.Intrinsics;

public final class RulerActivity extends BaseActivity {
    private RulerBinding binding;
    /**
     * Starting scale handed to the ruler in onCreate; changing it shifts the first value shown.
     */
    private float defaultScale = 20.0f;

    /**
     * Passes scroll offsets unchanged, so the ruler and the scroll view stay in step pixel for
     * pixel.
     */
    private static final void onScrollChanged(RulerActivity this$0, int x, int y, int oldx, int oldy) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        //通过右侧滚动条滚动，然刻度尺跟随滚动
        this$0.getBinding().ruleView.followScroll(x, y, oldx, oldy);
    }

	public final RulerBinding getBinding() {
		RulerBinding binding2 = this.binding;
		Intrinsics.checkNotNull(binding2);
		return binding2;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = RulerBinding.inflate(getLayoutInflater());
		setContentView(getBinding().getRoot());
		// 2 is View.OVER_SCROLL_NEVER, so no bounce moves the view past the ruler's ends.
		getBinding().horizontalScrollView.setOverScrollMode(2);
		// The ruler needs the scroll view before it is given a scale or any scroll events reach
		// it.
		getBinding().ruleView.setHorizontalScrollView(getBinding().horizontalScrollView);
		getBinding().ruleView.setDefaultScaleValue(this.defaultScale);
		getBinding().horizontalScrollView.setOnScrollListener((x, y, oldx, oldy) -> onScrollChanged(RulerActivity.this, x, y, oldx, oldy));

		//侦听刻度尺的滑动，然后在顶部显示说刻度值
		getBinding().ruleView.setOnRulerChangeListener(new RuleView.OnRulerChangeListener() {
		    @Override
			public void onScaleChanged(float v) {
				// Shows the raw float, so a value of 20 shows as "20.0".
				RulerActivity.this.getBinding().numTv.setText(Intrinsics.stringPlus("当前刻度是：", Float.valueOf(v)));
			}
		});
	}
}
