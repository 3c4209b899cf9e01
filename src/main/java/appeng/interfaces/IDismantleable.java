package appeng.interfaces;

// a sub-block a wrench can take apart
public interface IDismantleable
{

}
