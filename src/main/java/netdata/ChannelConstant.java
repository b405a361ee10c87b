/*
 * Holds fixed integer room type ids as public constants, with no behavior.
 */
package netdata;

public class ChannelConstant {

    public static final int ROOM_JOY_TYPE_ID = 205;
    public static final int ROOM_STRIKE_CHALLENGE_TYPE_ID = 201;
    public static final int ROOM_CLASSIC_CHALLENGE_TYPE_ID = 105;
    public static final int ROOM_RAPID_SPEED_TYPE_ID = 106;
    //H5版本的经典传奇
    public static final int ROOM_CLASSIC_TYPE_H5_ID = 206;
}
