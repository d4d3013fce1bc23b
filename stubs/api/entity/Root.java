// Stands in for the host program.
package api.entity;

/** The faculty. */
public class Root {
}
