// Stand-in for the empty base class of a collections library's helpers.
package base;

public class BaseFacade {
}
