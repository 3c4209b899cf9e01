package appeng.render;

import net.minecraft.util.Icon;

// The whole icon on a face of any size: a coordinate snaps to the near or far edge (past 8 of 16), so
// the half-size Tiny TNT shows the full TNT face.
public class FullIcon implements Icon
{

	final Icon icon;

	public FullIcon(Icon wrapped)
	{
		icon = wrapped;
	}

	public int func_94211_a()
	{
		return icon.func_94211_a();
	}

	public int func_94216_b()
	{
		return icon.func_94216_b();
	}

	public float func_94209_e()
	{
		return icon.func_94209_e();
	}

	public float func_94212_f()
	{
		return icon.func_94212_f();
	}

	public float func_94214_a(double u)
	{
		// u is in sixteenths of the face: up to 8 gives min U, above 8 max U, so a face from 4 to
		// 12 spans the whole icon.
		return u > 8 ? icon.func_94212_f() : icon.func_94209_e();
	}

	public float func_94206_g()
	{
		return icon.func_94206_g();
	}

	public float func_94210_h()
	{
		return icon.func_94210_h();
	}

	public float func_94207_b(double v)
	{
		// The same snap for V.
		return v > 8 ? icon.func_94210_h() : icon.func_94206_g();
	}

	public String func_94215_i()
	{
		return icon.func_94215_i();
	}

	public int func_94213_j()
	{
		return icon.func_94213_j();
	}

	public int func_94208_k()
	{
		return icon.func_94208_k();
	}

}
