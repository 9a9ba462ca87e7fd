package com.quamevan.app2.Other;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The viewed marks of links, kept per title across the four movie/serie × even/odd files. */
@RunWith(RobolectricTestRunner.class)
public class ViewMarksTest {

    @Test
    public void marksOneLinkOfOneTitleOfOneKind() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(classes.SetViewLink(context, "movie", "4", "11"));
        assertTrue(classes.SetViewLink(context, "movie", "4", "12"));
        assertTrue(classes.SetViewLink(context, "serie", "7", "11"));

        assertTrue(classes.CheckViewLink(context, "movie", "4", "11"));
        assertTrue(classes.CheckViewLink(context, "movie", "4", "12"));
        assertFalse(classes.CheckViewLink(context, "movie", "4", "1"));
        assertFalse(classes.CheckViewLink(context, "serie", "4", "11"));
        assertFalse(classes.CheckViewLink(context, "movie", "7", "11"));
        assertTrue(classes.CheckViewLink(context, "seryal", "7", "11"));
    }
}
