/*
 * Supplies ViewPager pages, one per HomeCardsBean.ItemsBean. instantiateItem inflates item_card
 * and fills it with the institution, the title and a card number passed through
 * AppCommonUtils.dealIdCard. It sets the eye icon from the login state and the static ISEYEOPEN
 * flag, wires clicks, and adds the page to the container. destroyItem removes the page again, and
 * isViewFromObject depends on the page view being its own key object. Card clicks report the page
 * position, eye clicks carry no data, and this adapter never changes ISEYEOPEN.
 */
package com.neusoft.simobile.ggfw.qhd.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeCardsBean;

import java.util.List;

/**
 * 首页卡片视图适配器
 */

public class HomeCardPagerAdapter extends PagerAdapter {
  /**
   * Kept by reference, and getCount reads its size on each call, so a change to the list should be
   * followed by notifyDataSetChanged as PagerAdapter requires.
   */
  private final List<HomeCardsBean.ItemsBean> cards;
  private OnCardClickListener itemListener;
  private final Context context;
  private OnCardEyeClickListener eyeListener;

  public HomeCardPagerAdapter(Context context, List<HomeCardsBean.ItemsBean> cards) {
    this.cards = cards;
    this.context = context;
  }

  private void notifyCardClick(int position, View view) {
    if (itemListener != null) {
      itemListener.onCardClick(position);
    }
  }

  public void setEyeClickListener(OnCardEyeClickListener onEyeClickListener) {
    this.eyeListener = onEyeClickListener;
  }
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  public void setCardClickListener(OnCardClickListener onItemClickListener) {
    this.itemListener = onItemClickListener;
  }

  @Override
  public int getCount() {
    return cards.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // attachToRoot is false so the container supplies layout params while the page is added only
    // by the addView call below.
    View view = LayoutInflater.from(context).inflate(R.layout.item_card, container, false);
    TextView tvInstitution = view.findViewById(R.id.tv_institution);
    TextView tvTitle = view.findViewById(R.id.tv_card_title);
    TextView tvCardNum = view.findViewById(R.id.tv_cardnumber);
    ImageView ivEye = view.findViewById(R.id.iv_eye);
    HomeCardsBean.ItemsBean bean = cards.get(position);
    tvInstitution.setText(bean.getInstitutio());
    tvTitle.setText(bean.getTitle());
    tvCardNum.setText(AppCommonUtils.dealIdCard(bean.getCardnumber()));
    //眼睛图标只在登录后显示
    if (TokenManager.getLoginState(context)) {
      ivEye.setVisibility(View.VISIBLE);
    } else {
      ivEye.setVisibility(View.INVISIBLE);
    }

    // The static flag is read when the page is created; a page already built keeps its image until
    // it is instantiated again.
    if (AppCommonUtils.ISEYEOPEN) {
      //睁眼
      ivEye.setImageResource(R.mipmap.ic_eye_open);
    } else {
      //闭眼
      ivEye.setImageResource(R.mipmap.ic_eye_close);
    }


    ivEye.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (eyeListener != null)
          eyeListener.onEyeClick();
      }
    });
    // position is captured from this call, so the index reported matches the cards list as it was
    // when the page was made.
    view.setOnClickListener(zView -> notifyCardClick(position, zView));
    container.addView(view);
    return view;
  }

  @Override
  public float getPageWidth(int position) {
    // Each page fills 95% of the pager width, leaving the edge of the next card visible.
    return 0.95f;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Valid because instantiateItem returns the page view itself as the key object.
    return view == object;
  }

  public interface OnCardClickListener {
    void onCardClick(int position);
  }

  public interface OnCardEyeClickListener {
    void onEyeClick();
  }
}
