/*
 * Plain mutable holder for one ilju row, filled field by field by IljuDbHelper.readRecord.
 */
package app.fortune;

public final class IljuRecord {
   public int rowId;
   public String iljuName;
   public String sungongmang;
   public String twelveUnsung;
   public String twelveSinsal;
   public String maleContent;
   public String femaleContent;

   public IljuRecord() {

   }

}
