/*
 * Declares BoUtil as an empty utility class with no members.
 */
package cn.ms.util;

public class BoUtil {

}
