/*
 * Looks up entries of table AA10 in a SQLite file on external storage, copying the bundled raw
 * resource there on first use. Each lookup method opens its own connection through openDatabase,
 * queries, then closes that connection before returning, so lookups share no state and need no
 * call order. The db field opened in the constructor is a separate connection, and only closeDB
 * closes it. If opening fails, openDatabase returns null, and the lookups then return an empty
 * list or an empty string.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.CodeListDTO;
import com.neusoft.simobile.ggfw.db.DatabaseHelper;
import com.neusoft.simobile.ggfw.qhd.R;

import ivy.core.tool.Str;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DBHandle {
	/**
	 * helper comes from DatabaseHelper.getInstance; db is the writable connection taken from it
	 * when the object is built.
	 */
	private DatabaseHelper helper;
    private SQLiteDatabase db;
    
    /**
     * 构造方法
     * 生成helper与db
     * @param context
     */
    public DBHandle(Context context){
        this.helper = DatabaseHelper.getInstance(context);
        this.db = this.helper.getWritableDatabase();
    }
    
    /**
     * 关闭数据库
     */
    public void closeDB(){
        // Closes only the constructor's connection; connections from openDatabase are closed
        // inside each lookup.
        this.db.close();
    }
    
    /**
     * Copies the raw resource to the storage folder when the file is absent, then opens it. Any
     * exception is printed and the method returns null.
     */
    public static SQLiteDatabase openDatabase(Context context) {
		SQLiteDatabase database = null;
		String DATABASE_PATH;
		String DATABASE_FILENAME ;
		try {
			// 获取SD卡上的文件夹，存放数据库
			 DATABASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Qhdggfw";
			// 数据库文件名字
			DATABASE_FILENAME = "rc.db";
			// 数据库的绝对路径
			String databaseFilename = DATABASE_PATH + "/" + DATABASE_FILENAME;
			// 创建对象，获取数据库文件夹
			File dir = new File(DATABASE_PATH);
			// 判断数据库文件夹是否存在
			if (!dir.exists())
				// 不存在则创建
				dir.mkdir();
			// 判断文件夹下的数据库文件是否存在
			if (!(new File(databaseFilename)).exists()) {
				// 不存在，开始加载数据库文件
				// 获取res中的db文件
				InputStream is = context.getResources()
						.openRawResource(R.raw.rc);
				// 生成文件输出流
				FileOutputStream fos = new FileOutputStream(databaseFilename + ".tmp");
				// 生成缓冲区
				byte[] buffer = new byte[8192];
				// Copies in 8 KB chunks until read returns no more bytes.
				int count = 0;
				// 读取与写入数据库
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				// 关闭输出流，输入流
				 fos.close();
				 is.close();
				 // The copy is written under a .tmp name and renamed only once complete. A copy
				 // that stops partway therefore never appears as rc.db and pass the exists check
				 // on the next call.
				 new File(databaseFilename + ".tmp").renameTo(new File(databaseFilename));
			}
			// A null factory gives the default cursor type.
			database = SQLiteDatabase.openOrCreateDatabase(databaseFilename,
					null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return database;
	}
    
    /**
     * The "where 1=1" lets the optional filter begin with "and". When Str.isNotEmpty rejects
     * codetype, there is no filter and no ORDER BY, and every row comes back in table order. Only
     * columns aaa100 to aaa103 are copied into each item.
     */
    public List<CodeListDTO> select_aa10(Context context,String codetype)//查询AA10
	{
    	List<CodeListDTO>dataList = new ArrayList<CodeListDTO>();
		 String sql = " Select * from AA10 where 1=1 " ;
		 String[] args = null;
		 if (Str.isNotEmpty(codetype)) {
			 sql += " and AAA100 = ? order by AAA104 ASC";
			 args = new String[] { codetype };
		 }
		 SQLiteDatabase mSQLiteDatabase = openDatabase(context);
		 if (mSQLiteDatabase == null) return dataList;
		 // args stays null when the SQL has no placeholder.
		 Cursor c = mSQLiteDatabase.rawQuery(sql, args);
		 
			if (c!=null) {
				while (c.moveToNext()) {
					CodeListDTO item = new CodeListDTO(); 
					item.setAaa100(c.getString(c.getColumnIndex("aaa100")));
					item.setAaa101(c.getString(c.getColumnIndex("aaa101")));
					item.setAaa102(c.getString(c.getColumnIndex("aaa102")));
					item.setAaa103(c.getString(c.getColumnIndex("aaa103")));
					
					dataList.add(item);
				}
				c.close();
			}
		 	mSQLiteDatabase.close();
		 	return dataList;
	}
    
  //根据代码找出民族
    public String getNationValue(Context context, String code, String biaoming) {
        // Matches AAA100 against biaoming and AAA102 against code, then returns aaa103. If several
        // rows match, the last one read wins; no match returns "". String.valueOf on a null String
        // yields the text "null", which is then used as the bound value.
        String mzname = "";
        String sql = " Select * from AA10 where AAA100=?" ;
          sql += " and AAA102 = ?";
          SQLiteDatabase mSQLiteDatabase = openDatabase(context);
          if (mSQLiteDatabase == null) return mzname;
          Cursor c = mSQLiteDatabase.rawQuery(sql, new String[] { String.valueOf(biaoming), String.valueOf(code) });
          if (c != null) {
              while (c.moveToNext()) {
                  mzname = c.getString(c.getColumnIndex("aaa103"));
              }
              c.close();
          }
          mSQLiteDatabase.close();
          return mzname;
      }
    
    //根据名称找出民族
    public String getNationKey(Context context, String mingcheng, String biaoming) {
        // The reverse of getNationValue: matches the name in AAA103 and returns aaa102, with the
        // same last-row-wins and empty-string behaviour.
        String mzname = "";
        String sql = " Select * from AA10 where AAA100=?" ;
          sql += " and AAA103 = ?";
          SQLiteDatabase mSQLiteDatabase = openDatabase(context);
          if (mSQLiteDatabase == null) return mzname;
          Cursor c = mSQLiteDatabase.rawQuery(sql, new String[] { String.valueOf(biaoming), String.valueOf(mingcheng) });
          if (c != null) {
              while (c.moveToNext()) {
                  mzname = c.getString(c.getColumnIndex("aaa102"));
              }
              c.close();
          }
          mSQLiteDatabase.close();
          return mzname;
      }
	
}
