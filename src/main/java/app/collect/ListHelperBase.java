/*
 * Empty subclass of BaseFacade that adds no members of its own.
 */
package app.collect;

import base.BaseFacade;

public class ListHelperBase extends BaseFacade {
}
