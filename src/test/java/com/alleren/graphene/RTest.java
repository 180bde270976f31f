/*
 * Checks, under Robolectric, that every generated drawable and raw resource id maps back to its
 * own type and field name and can be loaded. Each test reflects over the public fields of one R
 * inner class and passes each field through the shared resolve helper before loading the resource.
 */
package com.alleren.graphene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private int resolve(Field field, String type) throws IllegalAccessException {
        // The null receiver works because R fields are static.
        int id = field.getInt(null);
        assertEquals(type, res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        // A lookup by name in the app package must return the same id.
        assertEquals(id, res.getIdentifier(field.getName(), type, "com.alleren.graphene"));
        return id;
    }

    @Test
    public void drawablesResolveByIdAndName() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(resolve(field, "drawable"), null));
        }
    }

    @Test
    public void rawResourcesResolveByIdAndOpen() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(resolve(field, "raw"))) {
                // An empty raw file fails here, not just a missing one.
                assertNotEquals(0, in.readAllBytes().length);
            }
        }
    }
}
