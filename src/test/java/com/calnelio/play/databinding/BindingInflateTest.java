package com.calnelio.play.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.calnelio.play.BR;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.UserWordData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflating the app's layouts through their binding classes: a view binding finds every view it
 * declares and binds the layouts it includes; a data binding, resolved through DataBindingUtil and
 * the app's mapper, maps its tagged views and applies its variable both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void viewBindingFindsItsViews() {
    ActivityReportBinding binding = ActivityReportBinding.inflate(LayoutInflater.from(context));

    assertNotNull(binding.getRoot());
    assertNotNull(binding.recyclerReport);
    assertNotNull(binding.radioBtnReason1);
    assertNotNull(binding.radioBtnReason5);
    assertSame(binding.radioBtnReason1, binding.getRoot().findViewById(R.id.radio_btn_reason1));
  }

  @Test
  public void viewBindingBindsItsIncludedLayouts() {
    ActivityNimCallBinding binding = ActivityNimCallBinding.inflate(LayoutInflater.from(context));

    assertSame(binding.getRoot(), binding.frameLayout);
    assertSame(binding.getRoot().findViewById(R.id.wait_answer_layout),
        binding.waitAnswerLayout.getRoot());
    assertSame(binding.getRoot().findViewById(R.id.face_time_layout),
        binding.faceTimeLayout.getRoot());
    assertSame(binding.faceTimeLayout.viewBottom,
        binding.faceTimeLayout.getRoot().findViewById(R.id.view_bottom));
    assertNotNull(binding.viewPagerPic);
  }

  @Test
  public void dataBindingAppliesUserWordBothWays() {
    ItemCommonPhrasesBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_common_phrases, null,
            false);
    UserWordData word = new UserWordData(3, "hello");

    assertTrue(binding.setVariable(BR.userWord, word));
    binding.executePendingBindings();

    assertEquals("3", binding.tvSortNum.getText().toString());
    assertEquals("hello", binding.etContent.getText().toString());
    assertNotNull(binding.ivClear);

    binding.etContent.setText("good night");
    assertEquals("good night", word.content);
  }
}
