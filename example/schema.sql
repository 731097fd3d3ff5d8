create table user_info (
	id int primary key,
	user_name varchar(50),
	del_flag int,
	ver_no int
);

create table dept (
	id int primary key,
	dept_name varchar(50)
);

create table user_role (
	user_id int,
	role_id int,
	del_flag int,
	ver_no int,
	primary key (user_id, role_id)
);

create table login_log (
	user_id int,
	del_flag int,
	ver_no int
);
