// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.file;

/** Is told about changes of the files of a scope. */
public interface FileChangeListener
{
  void filesChanged(FileScope scope, FileChanges changes);
}
