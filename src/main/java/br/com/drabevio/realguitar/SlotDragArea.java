package br.com.drabevio.realguitar;

import org.anddev.andengine.d.e.b;

final class SlotDragArea extends b
{
	final int stringIndex;
	final int slot;
	final ChordSlot owner;

	SlotDragArea(ChordSlot owner, float x, float y, float w, float h, org.anddev.andengine.opengl.c.c.b pTextureRegion, int slot, int string)
	{
		super(x, y, w, h, pTextureRegion);
		this.owner = owner;
		this.slot = slot;
		stringIndex = string;
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 event)
	{
		try
		{
			if (event.e())
			{
				owner.held = true;
				// Releases the slot stored under the index before, as a lift where no string is
				// leaves it held, then records this one.
				owner.releaseSlot(event.c());
				ChordSlot.slots[event.c()] = owner;
				ChordSlot.chordPlayer.play(slot, stringIndex, false);
				ChordSlot.sound.play(owner.touchArea, 1);
			}
			else
			{
				// a finger sliding onto this slot takes it over
				if (event.g() && !owner.held
						&& event.a() >= n
						&& event.a() <= n + A
						&& event.b() >= o
						&& event.b() <= o + B)
				{
					// Bounds are inclusive, so a point exactly on n + A or o + B counts as inside.
					owner.held = true;
					// Must run before the entry is overwritten, or the slot held earlier under
					// this index keeps held set.
					owner.releaseSlot(event.c());
					ChordSlot.slots[event.c()] = owner;
					ChordSlot.chordPlayer.play(slot, stringIndex, false);
					ChordSlot.sound.play(owner.touchArea, 1);
				}
				else if (event.f())
				{
					owner.held = false;
					owner.releaseSlot(event.c());
				}
				else if (event.a() < n
						|| event.a() > n + A
						|| event.b() < o
						|| event.b() > o + B)
				{
					// Leaving the bounds clears held but leaves the array entry pointing here.
					owner.held = false;
				}
			}
			// The caller gets true only while this slot is held.
			return owner.held;
		} catch (Exception e)
		{}

		return false;
	}
}
