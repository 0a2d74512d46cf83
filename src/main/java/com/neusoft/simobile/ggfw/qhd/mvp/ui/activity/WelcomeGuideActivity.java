/*
 * Shows a swipeable guide of three full-screen images with a row of indicator dots. On the last
 * page it reveals a button that records the guide as seen and opens the splash screen. initData
 * adds one image page and one dot per guide image in the same order, so page i always matches dot
 * child i. PageChangeListener relies on that match, with currentPosition, to move the highlight
 * from the old dot to the new one.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class WelcomeGuideActivity extends BaseActivity {

	@BindView(R.id.vp_guide)
	ViewPager mVpGuide;
	@BindView(R.id.ll_container)
	LinearLayout mLlContainer;
	@BindView(R.id.btn_login)
	Button mBtnLogin;
	// 引导页图片数组
	private static final int guideImages[] = { R.mipmap.guide_page_1, R.mipmap.guide_page_2, R.mipmap.guide_page_3 };

	// 当前引导页下标
	private int currentPosition;

	@Override
	public void initData(Bundle savedInstanceState) {
		// 添加引导页到集合
		ArrayList<View> views = new ArrayList<>();
		for (int i = 0; i < guideImages.length; i++) {
			ImageView imageView = new ImageView(this);
			// Glide loads the image into the view asynchronously, so pages can appear before their
			// images have loaded.
			Glide.with(this).load(guideImages[i]).into(imageView);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			views.add(imageView);
			ImageView dot = new ImageView(this);
			LinearLayout.LayoutParams params =
				new LinearLayout.LayoutParams(ArmsUtils.dip2px(this, 8), ArmsUtils.dip2px(this, 8));
			// 除了第一个点，其余都向左添加10的left边距来拉开距离
			if (i != 0) {
				// Each dot is 8dp square. Every dot after the first gets a 10dp left margin, so
				// three dots span 8+10+8+10+8 = 44dp.
				params.leftMargin = ArmsUtils.dip2px(this, 10);
			}
			dot.setLayoutParams(params);
			dot.setBackgroundResource(R.mipmap.guide_dot_normal);
			mLlContainer.addView(dot);
		}
		ViewPagerAdapter adapter = new ViewPagerAdapter(views);
		mVpGuide.setAdapter(adapter);
		// 用来判断滑动到哪一页并对应的高亮显示小圆点
		mLlContainer.getChildAt(mVpGuide.getCurrentItem()).setBackgroundResource(R.mipmap.guide_dot_selected);
		// The listener is added after the first dot is highlighted. currentPosition starts at 0,
		// which tells the first selection which dot to reset.
		mVpGuide.addOnPageChangeListener(new PageChangeListener());
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		//全屏
		ArmsUtils.statuInScreen(this);
		// Makes the screen full-screen before the layout resource is returned.
		return R.layout.activity_welcome_guide;
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {

	}

	@OnClick(R.id.btn_login)
	public void enter() {
		// Stores true under "first_start_key" in the "ggfw_cache_file" preferences before opening
		// the splash screen. finish keeps the guide out of the back stack.
		SPUtil.getInstence(getApplicationContext(), "ggfw_cache_file").putBoolean("first_start_key", true);
		startActivity(new Intent(this, SplashActivity.class));
		finish();
	}

	// ViewPager的监听器
	class PageChangeListener implements ViewPager.OnPageChangeListener {
		// 页面滑动的回调
		@Override
		public void onPageScrolled(int i, float v, int i1) {

		}

		// 页面跳转完后的回调事件
		@Override
		public void onPageSelected(int position) {
			// 这两步就是判断更改引导页跳转路上图片的变化
			mLlContainer.getChildAt(position).setBackgroundResource(R.mipmap.guide_dot_selected);
			// Resets the previously selected dot. For example, a swipe from page 0 to 1 highlights
			// dot 1, then resets dot 0.
			mLlContainer.getChildAt(currentPosition).setBackgroundResource(R.mipmap.guide_dot_normal);
			// 如果引导到最后一页则出现进入主页面按钮，同时播放一个透明度动画
			if (position == guideImages.length - 1) {
				// With three images the button appears only at position 2, fading from 0.1 to full
				// alpha over 500 ms. Swiping back hides it again.
				mBtnLogin.setVisibility(View.VISIBLE);
				AlphaAnimation alpha = new AlphaAnimation(0.1f, 1.0f);
				alpha.setDuration(500);
				mBtnLogin.setAnimation(alpha);
			} else {
				mBtnLogin.setVisibility(View.GONE);
			}
			// Remembered so the next selection knows which dot to reset.
			currentPosition = position;
		}

		// 页面滑动状态改变时的回调，如：开始滑动、正在滑动、滑动结束
		@Override
		public void onPageScrollStateChanged(int i) {

		}
	}
}
