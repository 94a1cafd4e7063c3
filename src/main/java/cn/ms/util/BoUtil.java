package cn.ms.util;

/**
 * Declares no fields or methods.
 */
public class BoUtil {

}
