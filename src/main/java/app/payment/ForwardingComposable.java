/*
 * Captures a full argument set for one ComposeViews.BorderedSurface call as a w4.p_2 value, so the
 * call can be passed around and run again with its stored changedFlags and extraFlags.
 */
package app.payment;

/**
 * Re-invokes ComposeViews.BorderedSurface with the captured arguments. The incoming int is only cast, never
 * used.
 */
public final class ForwardingComposable implements w4.p_2 {

		public final a1.r_2 modifier;
		public final long color;
		public final h1.r_2 brush;
		public final boolean enabled;
		public final float width;
		public final t.j0_2 shape;
		public final w0.b_2 alignment;
		public final int changedFlags;
		public final int extraFlags;

		public ForwardingComposable(a1.r_2 modifier, long color, h1.r_2 brush, boolean enabled, float width, t.j0_2 shape, w0.b_2 alignment, int changedFlags, int extraFlags) {
			this.modifier = modifier;
			this.color = color;
			this.brush = brush;
			this.enabled = enabled;
			this.width = width;
			this.shape = shape;
			this.alignment = alignment;
			this.changedFlags = changedFlags;
			this.extraFlags = extraFlags;
		}

		@Override
		public final Object f(Object o, Object o2) {
			o0.q_2 q = (o0.q_2) o;
			((Integer) o2).getClass();
			// changedFlags | 1 sets the lowest bit before o0.b_2.v. For example, 6 becomes 7 and 7
			// stays 7. extraFlags is passed through unchanged.
			int changed = o0.b_2.v(changedFlags | 1);
			ComposeViews.BorderedSurface(modifier, color, brush, enabled, width, shape, alignment, q, changed, extraFlags);
			return k4.k_2.a;
		}
	}
