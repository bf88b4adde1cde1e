// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.spinBox;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * A spinner for whole numbers between a minimum and a maximum.
 */
public class NumericSpinBox extends JSpinner
{
  public NumericSpinBox(int minimum, int maximum)
  {
    super(new SpinnerNumberModel(minimum, minimum, maximum, 1));
  }

  public int getIntValue()
  {
    return ((Number)getValue()).intValue();
  }

  public void setIntValue(int value)
  {
    setValue(value);
  }
}
