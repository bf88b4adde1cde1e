// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.share.sort;

/**
 * Sorting helpers.
 */
public final class Sort
{
  private Sort()
  {
  }

  /**
   * Sorts the first count elements of the array, ascending or descending.
   */
  public static void qSort(int[] array, int count, boolean ascending)
  {
    java.util.Arrays.sort(array, 0, count);
    if (!ascending)
    {
      for (int i = 0, j = count - 1; i < j; i++, j--)
      {
        int t = array[i];
        array[i] = array[j];
        array[j] = t;
      }
    }
  }
}
