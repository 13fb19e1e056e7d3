// Stand-in for the empty base class of the Kotlin runtime's sequence helpers, which is closed to
// other packages.
package base;

public class BaseFacade {
}
