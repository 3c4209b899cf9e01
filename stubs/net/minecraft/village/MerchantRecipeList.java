// Stand-in for the game: only what this mod calls.
package net.minecraft.village;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList
{
}
