package com.calnelio.play.databinding;

import static org.junit.Assert.assertEquals;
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
 * The greeting slot's data binding (the greetings screen saves what is typed from its variable),
 * resolved through DataBindingUtil and the app's mapper, applies its variable both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  private final Context context = RuntimeEnvironment.getApplication();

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

    binding.etContent.setText("good night");
    assertEquals("good night", word.content);
  }
}
