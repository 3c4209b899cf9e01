package appeng.common.base;

// Marks the mod's own blocks and items.
public interface IAEItemOrBlock
{
}
