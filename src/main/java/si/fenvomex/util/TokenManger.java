/*
 * Singleton that saves and reads the login token in the private preferences file
 * "login_ggfwmobile_qhd". The same instance is returned to every caller, and the stored value
 * outlives the process.
 */
package si.fenvomex.util;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenManger  {
	private boolean appIsFrist;
	private boolean islogin;
	private static TokenManger instances;
	private String token;
	private SharedPreferences sharedPreferences = null;
	public  SharedPreferences sharedPreferences(Context context,String str){
		sharedPreferences = context.getSharedPreferences("login_ggfwmobile_qhd", Context.MODE_PRIVATE); //存取值
		SharedPreferences.Editor editor = sharedPreferences.edit() ;
		// Clears every other key in this file, so after a save the token is the only entry left.
		editor.clear();//  清除数据
		editor.putString("token", str);//写入token 
		editor.commit() ;
		return sharedPreferences;
	}
	public  String getToken(Context context){
		sharedPreferences = context.getSharedPreferences("login_ggfwmobile_qhd", Context.MODE_PRIVATE); //存取值
	    // Gives "" when no token has been saved.
	    token=sharedPreferences.getString("token", "");
	    return token;
	}
	public static TokenManger getInstances(){
		// The first call creates the instance, and later calls return that same object.
		if(null == instances){
			instances = new TokenManger();
		}
		return instances;
		
	}
}
