package netdata;

import java.io.Serializable;

/**
 * Task template; a task's progress is complete once it reaches targetValue.
 */
public class RpgTaskInfo implements Serializable {
    private static final long serialVersionUID = 2306144281364585262L;

    public int targetValue;
}
