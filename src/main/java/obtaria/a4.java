/*
 * Declares an empty public class with no fields or methods.
 */
package obtaria;

public class a4 {
}
