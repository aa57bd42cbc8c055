/*
 * Checks by reflection that the ids in R's nested classes are distinct, begin with byte 0x7f,
 * share one type byte per nested class, and total twenty.
 */
package com.sellerex.books25105;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndLaidOutByType() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) works only if every declared field is a static int.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f010002 gives 0x01.
                int thisType = (id >> 16) & 0xff;
                // The first field of each class sets the byte its other fields must match.
                if (typeByte == null) typeByte = thisType;
                assertEquals(name, (int) typeByte, thisType);
            }
        }
        // Adding or removing an id means updating this count.
        assertEquals(20, seen.size());
    }
}
