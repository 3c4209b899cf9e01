// Stand-in for the game: only what this mod calls.
package net.minecraft.util;

public interface Icon
{
	int func_94211_a();

	int func_94216_b();

	float func_94209_e();

	float func_94212_f();

	float func_94214_a(double u);

	float func_94206_g();

	float func_94210_h();

	float func_94207_b(double v);

	String func_94215_i();

	int func_94213_j();

	int func_94208_k();
}
