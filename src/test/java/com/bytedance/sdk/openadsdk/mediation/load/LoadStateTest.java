/*
 * Checks that status codes 0 to 3 and 100 each set exactly one of LoadState's five checks, and
 * that 4 sets none.
 */
package com.bytedance.sdk.openadsdk.mediation.load;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * Each status code answers its one check.
 */
public class LoadStateTest {

    private static List<Boolean> checks(int status) {
        // setStatus returns a LoadState, and the checks are read from it.
        LoadState state = new LoadState().setStatus(status);
        return Arrays.asList(state.isPending(), state.isLoading(), state.isSuccess(), state.isFailed(),
                state.isCancelled());
    }

    @Test
    public void eachStatusAnswersOneCheck() {
        assertEquals(Arrays.asList(true, false, false, false, false), checks(0));
        assertEquals(Arrays.asList(false, true, false, false, false), checks(1));
        assertEquals(Arrays.asList(false, false, true, false, false), checks(2));
        assertEquals(Arrays.asList(false, false, false, true, false), checks(3));
        assertEquals(Arrays.asList(false, false, false, false, true), checks(100));
        // 4 matches no code the checks know, so every check is false.
        assertEquals(Arrays.asList(false, false, false, false, false), checks(4));
    }
}
