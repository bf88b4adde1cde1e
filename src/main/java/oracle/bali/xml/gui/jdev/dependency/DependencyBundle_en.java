/*
 * English bundle that adds no entries and inherits every entry from DependencyBundle.
 */
package oracle.bali.xml.gui.jdev.dependency;

public class DependencyBundle_en extends DependencyBundle {

}
