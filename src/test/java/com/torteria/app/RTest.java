/*
 * Robolectric tests that check the generated resource ids against the resources the app actually
 * loads, and that the app label and splash theme resolve as expected.
 */
package com.torteria.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsOwnResource() throws Exception {
    Resources resources = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Resource id fields are static, so they are read with a null receiver.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Field names replace dots in entry names with underscores, so an entry containing dots
        // still matches its field.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void appStartsWithItsLabelAndSplashTheme() {
    assertEquals(context.getString(R.string.app_name),
        context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    context.setTheme(R.style.Theme_App_SplashScreen);
    // The attribute is read from the theme set just above, so setTheme must come first.
    TypedArray array = context.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    assertEquals(context.getColor(R.color.splashscreen_background), array.getColor(0, 0));
  }
}
