/*
 * Serializable holder of a single score that starts at zero.
 */
package netdata;

import java.io.Serializable;

public class GuoQinReportData implements Serializable {
    public int score = 0;
}
