/*
 * Checks that NeuqHashMap drops empty and null values and keeps numbers, booleans and dates as
 * text: 3 becomes "3", true becomes "true", and a Date becomes the formatted string asserted for
 * it.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NeuqHashMapTest {

    @Test
    public void signedParametersKeepOnlyFilledValuesAsText() {
        NeuqHashMap map = new NeuqHashMap();
        map.put("empty", "");
        map.put("none", (Object) null);
        map.put("count", (Object) 3);
        map.put("flag", (Object) true);
        map.put("time", (Object) new Date(0));
        assertFalse(map.containsKey("empty"));
        assertFalse(map.containsKey("none"));
        assertEquals("3", map.get("count"));
        assertEquals("true", map.get("flag"));
        assertEquals("1970-01-01 08:00:00", map.get("time"));
    }
}
