/*
 * A coupon tutorial that pages through images in a ViewPager, with a dot indicator and go and back
 * buttons. setupViewPager reads the page count from the adapter once, and the page listener, go
 * and back all compare positions against it. Moving forward from the last page and back from the
 * first page are left to the subclass through two abstract hooks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.TutorialViewPagerIndicator;
import jp.co.neofirst.kenkoappli.R;

import app.pager.ChosenImageAdapter;

/**
 * クーポンチュートリアル画面
 */
public abstract class BaseCouponTutorialActivity extends BaseHomeActivity {

  @BindView(R.id.view_pager) ViewPager                       viewPager;
  @BindView(R.id.indicator)  TutorialViewPagerIndicator      indicator;
  @BindView(R.id.go)         Button                          goButton;

  private int pageCount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_activity_coupon_tutorial);
    ButterKnife.bind(this);
    setupViewPager();
  }

  private void setupViewPager() {
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    ChosenImageAdapter adapter = new ChosenImageAdapter(fragmentManager);
    // pageCount is read before any page change or click can run, since the listener, go and back
    // all compare against it.
    pageCount = adapter.getCount();
    indicator.setup(getApplicationContext(), pageCount);
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Example: with 3 pages, selecting position 2 switches to the end-button style, while
        // positions 0 and 1 use the normal go style.
        if(position == pageCount - 1) {
          goButton.setActivated(true);
          goButton.setBackgroundResource(R.drawable.selector_tutorial_end_button);
        } else {
          goButton.setBackgroundResource(R.drawable.selector_onboarding_go_button);
        }
        indicator.setCurrentPosition(position);
      }
    });
  }

  @OnClick(R.id.go)
  void go() {
    int currentItem = viewPager.getCurrentItem();
    // On the last page, go finishes instead of advancing; with 3 pages, item 2 calls
    // onTutorialFinished and item 1 moves to 2.
    if(currentItem == pageCount - 1) {
      onTutorialFinished();
    } else {
      viewPager.setCurrentItem(currentItem + 1);
    }
  }

  @OnClick(R.id.back)
  void back() {
    int currentItem = viewPager.getCurrentItem();
    if(currentItem == 0) {
      // 最初のページバック時
      onFirstPageBack();
    } else {
      viewPager.setCurrentItem(currentItem - 1);
    }
  }

  protected abstract void onTutorialFinished();

  protected abstract void onFirstPageBack();
}
