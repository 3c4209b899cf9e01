// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.registry;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteArrayDataOutput data);

	void readSpawnData(ByteArrayDataInput data);
}
