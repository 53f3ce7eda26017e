/*
 * Checks under Robolectric that the generated R class agrees with the packaged resources. One test
 * walks every resource type in R, checking names, loading and that no resource lies past the last
 * id, then spot-checks a few values. Another checks that the four text styles get strictly
 * smaller. The last inflates every layout. All tests share one application context and its
 * Resources, and need no call order.
 */
package br.com.sytelix.appmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyFieldOfRNamesItsOwnResourceAndLoads() throws Exception {
        // getClasses returns R's public nested classes, one per resource type such as string or
        // layout.
        for (Class<?> type : R.class.getClasses()) {
            // Holds the highest id seen for this type; it stays 0 when the type has no fields, so
            // the probe below then asks for id 1.
            int last = 0;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                last = Math.max(last, id);
                // Mapping the id back to type/name catches an R field that holds another entry's
                // id.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                // Only these three types are loaded; a color passes if getColor does not throw,
                // and other types are checked by name alone.
                switch (type.getSimpleName()) {
                    case "string": assertFalse(res.getString(id).isEmpty()); break;
                    case "drawable": assertNotNull(res.getDrawable(id, null)); break;
                    case "color": res.getColor(id, null); break;
                    default:
                }
            }
            // fail throws AssertionError, which this catch does not take, so the test fails only
            // if the id just past the highest one in R resolves to a resource.
            try {
                fail("resource beyond R: " + res.getResourceName(last + 1));
            } catch (Resources.NotFoundException expected) {
            }
        }
        assertEquals("Estação de embarque", res.getString(R.string.estacao_embarque));
        assertEquals(0xFF808080, res.getColor(R.color.cinza, null));
        // The cast also fails the test if the loaded animation is not a RotateAnimation.
        RotateAnimation spin = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.carregando);
        assertEquals(RotateAnimation.INFINITE, spin.getRepeatCount());
    }

    @Test
    public void textStylesShrinkFromLargeToMicro() {
        int[] styles = {R.style.TextViewLarge, R.style.TextViewMedium, R.style.TextViewSmall, R.style.TextViewMicro};
        // Starting at Float.MAX_VALUE lets the first style pass with any positive size; each later
        // one must be strictly below the one before.
        float previous = Float.MAX_VALUE;
        for (int style : styles) {
            TypedArray a = context.obtainStyledAttributes(style, new int[] {android.R.attr.textSize});
            // The default of 0 makes a style without textSize fail the positive check.
            float size = a.getDimension(0, 0);
            // Recycled before the assertion, so the array is released even when the check fails.
            a.recycle();
            assertTrue(size > 0 && size < previous);
            previous = size;
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            // Inflated with no parent; the field name is the failure message, so the broken layout
            // is named.
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
        }
    }
}
