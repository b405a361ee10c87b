/*
 * Declares an empty class with no fields or behavior.
 */
package netdata;

public class AvatarEquipmentData {
}
