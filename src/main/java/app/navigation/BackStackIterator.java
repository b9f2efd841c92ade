/*
 * Walks the destinations held in a NodeContainer's sparse collection by index and can remove the
 * one last returned. position is the index of the last element handed out and starts at -1.
 * removable records whether remove() is allowed: next() sets it and remove() clears it, so each
 * remove() must follow its own next().
 */
package app.navigation;

import java.util.Iterator;
import java.util.NoSuchElementException;

import graph.NodeContainer;

import nav.Destination;

import markers.MappedMarker;

import sparse.SparseConstants;
import sparse.SparseItems;

public final class BackStackIterator implements Iterator, MappedMarker {
   public final NodeContainer source;
   /**
    * Index of the last returned element; hasNext() compares position + 1 with the current size.
    * Example with size 3: -1, 0 and 1 give true, 2 gives false.
    */
   public int position;
   public boolean removable;

   public BackStackIterator(NodeContainer source) {
      this.source = source;
      this.position = -1;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (this.position + 1 < ((SparseItems)this.source.nodes).size()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      boolean hasMore = this.hasNext();
      if (!hasMore) {
         throw new NoSuchElementException();
      } else {
         this.removable = true;
         NodeContainer source = this.source;
         int index = this.position + 1;
         this.position = index;
         return (Destination)((SparseItems)source.nodes).valueAt(index);
      }
   }

   @Override
   public final void remove() {
      boolean removable = this.removable;
      if (!removable) {
         throw new IllegalStateException("You must call next() before you can remove an element");
      } else {
         SparseItems nodes = (SparseItems)this.source.nodes;
         Destination removed = (Destination)nodes.valueAt(this.position);
         // Detaches the destination from its parent before its slot is marked deleted.
         removed.parent = null;
         int index = this.position;
         Object[] values = nodes.values;
         Object current = values[index];
         Object deleted = SparseConstants.DELETED;
         // Mark the slot as deleted and let the array compact itself later
         if (current != deleted) {
            values[index] = deleted;
            nodes.garbage = true;
         }

         // Stepping back one makes the next next() read the removed slot's index again, and
         // clearing removable makes a second remove() without next() throw.
         index = this.position - 1;
         this.position = index;
         this.removable = false;
      }
   }
}
